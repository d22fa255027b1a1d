// Stand-in for androidx's RecentlyNonNull, which no served package holds: a plain annotation.
package androidx.annotation;

public @interface RecentlyNonNull {
}
