package vd;

/**
 * Adds f over h_2, taking an int and returning an int.
 */
public interface d_2 extends h_2 {
    int f(int mode);
}
