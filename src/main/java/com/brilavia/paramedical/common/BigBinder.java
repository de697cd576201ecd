/*
 * A plain holder: setContent stores a reference to the string and getContent returns that same
 * reference, with nothing parcelled.
 */
package com.brilavia.paramedical.common;

import android.os.Binder;

/**
 * Carries content too large for an intent extra: the binder goes in the bundle, the content stays
 * in this process.
 */
public class BigBinder extends Binder {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
