// Stand-in for the Google User Messaging Platform SDK (UMP), which is not served here: consent answers at once.
package com.google.android.ump;

public class FormError {
}
