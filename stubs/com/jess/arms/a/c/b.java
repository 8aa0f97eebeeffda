// Stand-in for MVPArms' @FragmentScope under its shortened name (com.jess.arms.a.c.b).
package com.jess.arms.a.c;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface b {
}
