package com.example.yunjj.business.data.request;

/**
 * Base of the request classes, which load data (from the server or the local store) into their
 * LiveData for the view models.
 */
public abstract class BaseRequest {
}
