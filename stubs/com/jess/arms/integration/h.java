// Stand-in for MVPArms' IRepositoryManager under its shortened name (com.jess.arms.integration.h). It
// extends IRepositoryManager; the AppComponent's one repository manager is an h, so it serves both.
package com.jess.arms.integration;

public interface h extends IRepositoryManager {
}
