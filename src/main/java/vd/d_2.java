package vd;

/**
 * Adds f over SimpleQueue, taking an int and returning an int.
 */
public interface d_2 extends SimpleQueue {
    int f(int mode);
}
