// Stands in for the Google Play services connection result; the app reads nothing from it.
package com.google.android.gms.common;

public class ConnectionResult {
}
