/*
 * Declares the pass method; dp's version ignores both byte-array arguments.
 */
package com.google.android.gms.b;

/**
 * One pass over a state that the implementation holds. {@link dp} is the one implementation.
 */
interface dj {
    void ʿٴ(byte[] roundKey, byte[] message);
}
