/*
 * Declares an empty final class with no fields or methods.
 */
package com.example.yunjj.app_business.ui.activity.store;

public final class StoreReadMe {
}
