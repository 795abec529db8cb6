/*
 * Registers, through ValidatorFor, a Boolean validator for Checked, with all behaviour inherited
 * from BaseValidator.
 */
package eu.inmite.android.lib.validations.form.validators;

import eu.inmite.android.lib.validations.form.annotations.Checked;
import eu.inmite.android.lib.validations.form.annotations.ValidatorFor;

@ValidatorFor(Checked.class)
public class CheckedValidator extends BaseValidator<Boolean> {
}
