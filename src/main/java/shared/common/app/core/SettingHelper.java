package shared.common.app.core;

/**
 * The rows of the settings page.
 */
public class SettingHelper {
    /**
     * The page shows the rows in this order.
     */
    public static final String[] options = {"关于我们", "意见反馈", "隐私政策", "用户协议"};
}
