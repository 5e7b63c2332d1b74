package com.brarefen.common.base;

/**
 * Presenter type of the base screens; the app's screens keep their logic in view models.
 */
public class BasePresenter {
}
