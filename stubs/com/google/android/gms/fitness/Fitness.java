// Stand-in for Google Fit (a device service): its APIs.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Api;

public class Fitness {
    public static final Api HISTORY_API = new Api("Fitness.HISTORY_API");
    public static final Api SESSIONS_API = new Api("Fitness.SESSIONS_API");
    public static final Api CONFIG_API = new Api("Fitness.CONFIG_API");
    public static final HistoryApi HistoryApi = new HistoryApi();
}
