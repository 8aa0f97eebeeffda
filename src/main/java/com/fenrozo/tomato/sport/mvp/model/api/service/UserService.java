/*
 * Declares a Retrofit call that fetches one page of users by GET, passing the starting id as since
 * and the page size as per_page.
 */
package com.fenrozo.tomato.sport.mvp.model.api.service;

import com.fenrozo.tomato.sport.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface UserService {
    /**
     * Sent as a request header through the Headers annotation on getUsers.
     */
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 用这个函数来和服务器通信
     *
     * @param since   这里的 {@code @Query} 是表示请求的参数
     */
    @Headers(HEADER_API_VERSION)
    @GET("/users")
    Observable<List<User>> getUsers(@Query("since") int since, @Query("per_page") int perPage);
}
