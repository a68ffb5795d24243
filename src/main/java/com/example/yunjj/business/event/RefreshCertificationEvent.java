package com.example.yunjj.business.event;

/**
 * The result of the real-name certification review changed (push).
 */
public class RefreshCertificationEvent {
}
