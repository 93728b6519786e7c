/*
 * The constructor creates the repository by reflection, so it exists before any subclass field
 * initialiser or constructor body runs. refreshApiService replaces it with a new instance, and
 * existing references to the old one keep pointing at that old instance. Instances need an
 * Application, as AndroidViewModelFactory supplies.
 */
package com.mvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's view models: holds the repository (the request class named by the subclass's
 * type argument, for example {@code AbsViewModel<GameApi>}), made with its no-argument
 * constructor. A view model declared without a concrete type argument has no repository.
 */
public class AbsViewModel<T> extends AndroidViewModel {

    /**
     * Null when no concrete type argument exists or when the class has no usable no-argument
     * constructor.
     */
    protected T mRepository;

    public AbsViewModel(@NonNull Application application) {
        super(application);
        mRepository = createRepository();
    }

    /**
     * Makes a new repository, so later requests go through a fresh API service (asked for when
     * the server address was switched).
     */
    public void refreshApiService() {
        mRepository = createRepository();
    }

    /**
     * The first concrete class among the type arguments found walking up from the subclass.
     */
    @SuppressWarnings("unchecked")
    private T createRepository() {
        // Example: V extends AbsViewModel<GameApi> has the generic superclass
        // AbsViewModel<GameApi>, so a new GameApi is built. A type variable argument is not a
        // Class and is skipped.
        for (Class<?> c = getClass(); c != null && c != AbsViewModel.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class) {
                    try {
                        return (T) ((Class<?>) arg).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
