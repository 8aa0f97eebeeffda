/*
 * Declares seventeen empty marker annotation types nested in one class, so each is used as
 * Markers.Name.
 */
package org.brisarex.annotation.marker;

public class Markers {
    public @interface Deferred {}
    public @interface Eager {}
    public @interface Keyed {}
    public @interface Bound {}
    public @interface Fixed {}
    public @interface Nullable2 {}
    public @interface Optional {}
    public @interface Guarded {}
    public @interface Hidden {}
    public @interface Marked {}
    public @interface Cached {}
    public @interface Pooled {}
    public @interface Queued {}
    public @interface Indexed {}
    public @interface Async {}
    public @interface Lazy {}
    public @interface Jointed {}
}
