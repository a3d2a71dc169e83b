// Stand-in for the Google User Messaging Platform SDK (UMP), which is not served here: consent answers at once.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
