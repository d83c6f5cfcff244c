// Stand-in for Facebook's FacebookCallback (the SDK is absent): the reply of a login.
package com.facebook;

public interface FacebookCallback<T> {
	void onSuccess(T result);

	void onCancel();

	void onError(FacebookException error);
}
