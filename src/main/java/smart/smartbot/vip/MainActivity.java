package smart.smartbot.vip;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    /**
     * Window in ms after a first back press during which a second press exits instead of
     * navigating.
     */
    private static final long DOUBLE_BACK_PRESS_INTERVAL = 1000; // Thời gian chờ nhấn lần hai (ms)
    /**
     * Starts at 1 so a first press reaches 2, and only a second press before the reset exceeds 2.
     */
    private long backPressCounter = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebSettings settings = this.bridge.getWebView().getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
    }

    @Override
    public void onBackPressed() {
        backPressCounter++; // Tăng biến đếm mỗi khi nhấn nút "quay lại"

        // Kiểm tra nếu người dùng đã nhấn nút "quay lại" hai lần liên tiếp
        if (backPressCounter > 2) {
            super.onBackPressed(); // Thoát khỏi ứng dụng nếu đã nhấn nút "quay lại" hai lần
        } else {
            // Đặt lại biến đếm sau một thời gian
            new Handler(Looper.getMainLooper()).postDelayed(() -> backPressCounter = 1, DOUBLE_BACK_PRESS_INTERVAL);

            // Quay lại trang trước đó trong WebView
            this.bridge.getWebView().goBack();
        }
    }
}
