// Stand-in for the consent SDK's FormError (com.google.android.ump); the stand-in never fails.
package com.google.android.ump;

public class FormError {
}
