package com.example.yunjj.business.event;

/**
 * The review of a store transfer changed (push).
 */
public class RefreshBrokerTransferDeptStatusEvent {
}
