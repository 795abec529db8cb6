/*
 * Names the three targets the per-activity component can inject: the activity, its presenter and
 * the media picker fragment.
 */
package com.valberia.app.di.components;

import com.valberia.app.MainPresenter;
import com.valberia.app.interactors.MediaInteractor;
import com.valberia.app.ui.activities.MainActivity;

public interface ActivityComponent {
    void inject(MainActivity activity);
    void inject(MainPresenter presenter);
    void inject(MediaInteractor.MediaPickerDialogFragment fragment);
}
