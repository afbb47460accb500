/*
 * Delayed step from MessageLoadTask that hides MainActivity's bottom bar, reaching the activity
 * through the task's field.
 */
package cn.ft.activity;

/**
 * 重置消息Runnable
 *
 */
final class MessageResetRunnable implements Runnable {

    final MessageLoadTask task;

    MessageResetRunnable(MessageLoadTask task) {
        this.task = task;
    }

    /**
     * 隐藏底部栏
     *
     */
    @Override
    public final void run() {
        task.activity.setBottomBarVisible(false);
    }
}
