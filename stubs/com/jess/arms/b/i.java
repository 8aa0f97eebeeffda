// Stand-in for MVPArms' Preconditions under its shortened name (com.jess.arms.b.i):
// a(reference) is checkNotNull. Preconditions extends it.
package com.jess.arms.b;

public class i {
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
