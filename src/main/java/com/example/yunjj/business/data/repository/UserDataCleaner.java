package com.example.yunjj.business.data.repository;

import com.solvitor.commonlib.executor.ArchTaskExecutor;

/**
 * Removes the local data of a user: contacts, their sync version, the reported platform and the
 * search histories.
 */
public class UserDataCleaner {

    public static void deleteUserData(String userId) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            new ContactsLocalDataSource().deleteUserData(userId);
            new LocalSelectPlatformDataSource().deleteUserData(userId);
            DataRepository.getInstance().deleteAllSearchHistory();
        });
    }
}
