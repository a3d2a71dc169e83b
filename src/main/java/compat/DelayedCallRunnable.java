/*
 * Runnable that defers one of two calls on an AdLoaderB: kind 0 calls start(false), and any other
 * kind calls stop().
 */
package compat;

public final class DelayedCallRunnable implements Runnable {
    public final int kind;
    public final AdLoaderB owner;

    public DelayedCallRunnable(AdLoaderB owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind other than 0, including negative values, falls through to stop().
        switch (this.kind) {
            case 0:
                this.owner.start(false);
                return;
            default:
                this.owner.stop();
                return;
        }
    }
}
