/*
 * Declares an empty public class with no fields or methods.
 */
package eu.inmite.android.lib.validations.form.adapters;

public class CompoundAdapter {
}
