package com.example.yunjj.business.util;

import com.example.yunjj.business.data.repository.UserDataCleaner;

/**
 * Removes what the local store keeps for a user whose account is closed.
 */
public class DeleteUserDBData {

    public static void deleteUserData(String userId) {
        UserDataCleaner.deleteUserData(userId);
    }
}
