package com.valberia.app.events.iap;

public class IAPSetupSuccessEvent {
}
