/*
 * Callback signalling that an image was touched, with no arguments.
 */
package com.renlania.swine52.Listener;

public interface OnImageTouchedListener {
    void onImageTouched();
}
