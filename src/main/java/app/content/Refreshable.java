package app.content;

/**
 * 刷新动作回调。
 */
public interface Refreshable {
    /**
     * 刷新动作
     */
    void refresh();
}
