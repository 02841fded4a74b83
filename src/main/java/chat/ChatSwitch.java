package chat;

/**
 * Process-wide switch of the chat module.
 */
public class ChatSwitch {
    public static class Holder {
        public static final ChatSwitch INSTANCE = new ChatSwitch();
    }

    /**
     * volatile, so a change made on one thread is seen by readers on other threads.
     */
    private volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
