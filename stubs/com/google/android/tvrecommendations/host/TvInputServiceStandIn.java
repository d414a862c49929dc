package com.google.android.tvrecommendations.host;

import android.media.tv.ITvInputManager;
import android.media.tv.TvInputInfo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the system's TV input service ({@code Context.TV_INPUT_SERVICE}), a host service
 * that Robolectric does not publish. It knows the TV inputs in {@link #inputs} (none unless a test
 * adds one): {@code getTvInputList} lists them, {@code getTvInputInfo} finds one by id; every other
 * call does nothing and answers the type's default.
 *
 * <p>The start and the tests publish it before the app asks for the service:
 * {@code ShadowServiceManager.addBinderService("tv_input", ITvInputManager.class, standIn.binder())}.
 */
public class TvInputServiceStandIn {
    public final List<TvInputInfo> inputs = new ArrayList<>();

    public ITvInputManager binder() {
        return (ITvInputManager) Proxy.newProxyInstance(ITvInputManager.class.getClassLoader(),
                new Class<?>[] {ITvInputManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTvInputList":
                            return new ArrayList<>(inputs);
                        case "getTvInputInfo":
                            for (TvInputInfo input : inputs) {
                                if (input.getId().equals(args[0])) {
                                    return input;
                                }
                            }
                            return null;
                        case "asBinder":
                            return null;
                        default:
                            Class<?> type = method.getReturnType();
                            if (type == boolean.class) {
                                return false;
                            }
                            if (type.isPrimitive() && type != void.class) {
                                return type == long.class ? (Object) 0L : (Object) 0;
                            }
                            return null;
                    }
                });
    }
}
