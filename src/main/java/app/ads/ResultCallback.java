/*
 * Receives whether the consent state currently allows ad requests.
 */
package app.ads;

public interface ResultCallback {
    void onResult(boolean canRequestAds);
}
