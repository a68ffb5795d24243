/*
 * Gives the local contacts screen its own MyContactsRequest, built over a fresh
 * ContactsLocalDataSource for each view model instance.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.ViewModel;

import com.example.yunjj.app_business.domain.request.MyContactsRequest;
import com.example.yunjj.business.data.repository.ContactsLocalDataSource;

public class MyLocalContactsViewModel extends ViewModel {

    public final MyContactsRequest contactsRequest = new MyContactsRequest(new ContactsLocalDataSource());

}
