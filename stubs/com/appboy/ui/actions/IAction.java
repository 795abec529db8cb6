// Stand-in for the Appboy SDK: the action that a card click would run.
package com.appboy.ui.actions;

public interface IAction {
}
