/*
 * Holds the contacts screen's state: a contacts request backed by a local data source, a
 * selection-mode flag, and LiveData telling whether the page is empty.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.yunjj.app_business.domain.request.MyContactsRequest;
import com.example.yunjj.business.data.repository.ContactsLocalDataSource;

public class MyContactsViewModel extends ViewModel {

    public final MyContactsRequest contactsRequest = new MyContactsRequest(new ContactsLocalDataSource());



    public boolean isSelectMode = false;



    public final MutableLiveData<Boolean> isEmptyPage = new MutableLiveData<>();



}
