/*
 * Failure callbacks that every interactor callback here inherits: a general error and no
 * connection.
 */
package com.zentalix.mytv.domain.interactors.base;

public interface BasePresenterCallback {

    void onFailMessage(String message);

    void onNoInternetConnection(String message);

}
