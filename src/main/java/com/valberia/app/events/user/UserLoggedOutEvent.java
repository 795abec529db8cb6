package com.valberia.app.events.user;

public class UserLoggedOutEvent {
    /*
        A quick way to logout user from the frontend
     */
}
