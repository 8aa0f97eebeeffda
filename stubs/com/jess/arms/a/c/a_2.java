// Stand-in for MVPArms' @ActivityScope under its shortened name (com.jess.arms.a.c.a_2).
package com.jess.arms.a.c;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
}
