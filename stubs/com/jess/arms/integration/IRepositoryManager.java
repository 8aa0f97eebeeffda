// Stand-in for MVPArms' IRepositoryManager (com.jess.arms.integration.IRepositoryManager): hands out
// real Retrofit services on the base URL the AppComponent was built with; a(Class) is the shortened
// name of obtainRetrofitService.
package com.jess.arms.integration;

import android.content.Context;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    Context getContext();

    default <T> T a(Class<T> service) {
        return obtainRetrofitService(service);
    }
}
