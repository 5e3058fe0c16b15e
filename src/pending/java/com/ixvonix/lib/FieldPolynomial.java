/*
 * A polynomial whose coefficients lie in a GenericGF field, stored highest degree first, so the
 * last entry is the constant term and the degree is length minus one. The constructor normalises
 * by dropping leading zeros and keeps the single entry {0} for the zero polynomial, which lets
 * isZero test only the first entry. add combines coefficients with XOR, aligning the shorter array
 * at the low-degree end, and multiplyByMonomial scales every entry by a coefficient and shifts the
 * terms up by a degree.
 */
package com.ixvonix.lib;

public final class FieldPolynomial {

    public final GenericGF field;
    public final int[] coefficients;

    public FieldPolynomial(GenericGF field, int[] coefficients1) {
        // An empty array has no degree, so it is rejected.
        if (coefficients1.length == 0) {
            IllegalArgumentException iae = new IllegalArgumentException();
                  throw iae;
        }
        this.field = field;
        int length = coefficients1.length;
        int firstNonZero = 1;
        // Normalisation runs only when there is more than one entry and the first is zero; for
        // example, {0,0,3,1} becomes {3,1} with degree 1, and {0,0} becomes {0}.
        if (length > 1 && coefficients1[0] == 0) {
            // Strip leading zero coefficients
            while (firstNonZero < length && coefficients1[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int newLength = length - firstNonZero;
            int[] arr = new int[newLength];
            this.coefficients = arr;
            System.arraycopy(coefficients1, firstNonZero, arr, 0, newLength);
            return;
        }
        // Input that is already normal is kept as given, not copied, so later changes to the
        // caller's array show through.
        this.coefficients = coefficients1;
    }

    public final FieldPolynomial add(FieldPolynomial other) {
        GenericGF otherField = other.field;
        GenericGF field =     this.field;
        // Both operands must use fields that are equal by equals, or the addition is rejected.
        if (!field.equals(otherField)) {
            IllegalArgumentException temp = new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                  throw temp;
        }
        // A zero operand returns the other operand itself, not a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] largerCoefficients = this.coefficients;
        int length = largerCoefficients.length;
        int[] smallerCoefficients = other.coefficients;
        // After this swap largerCoefficients holds the longer array; on equal lengths the two are
        // simply exchanged.
        if (length <= smallerCoefficients.length) {
            int[] swap = largerCoefficients;
            largerCoefficients = smallerCoefficients;
            smallerCoefficients = swap;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // The top lengthDiff coefficients exist only in the longer polynomial and are copied
        // unchanged; for example {1,2,3} plus {5,6} gives {1, 2^5, 3^6} = {1,7,5}.
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        // Equal-degree sums can cancel leading terms, and the constructor strips them again here.
        FieldPolynomial sum = new FieldPolynomial(field, sumDiff);
        return sum;
    }

    public final int getDegree() {
        return coefficients.length - 1;
    }

    public final boolean isZero() {
        return coefficients[0] == 0;
    }

    public final FieldPolynomial multiplyByMonomial(int degree, int coefficient) {
        // A negative degree is rejected.
        if (degree < 0) {
            IllegalArgumentException temp = new IllegalArgumentException();
                  throw temp;
        }
        GenericGF field = this.field;
        if (coefficient == 0) {
            return field.c;
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        // The result has degree extra trailing zeros, which shifts every term up by degree; each
        // original entry is replaced by field.a of that entry and the coefficient.
        int[] result = new int[degree + length];
        for (int i = 0; i < length; i++) {
            result[i] = field.a(coefficients[i], coefficient);
        }
        FieldPolynomial product = new FieldPolynomial(field, result);
        return product;
    }

    @Override
    public final String toString() {
        // Walks from the highest degree down and skips zero terms, so the zero polynomial prints
        // as an empty string.
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int[] coefficients = this.coefficients;
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // A coefficient of 1 is printed only on the constant term; any other coefficient
                // is printed as a power of a, using the value field.b holds for it.
                if (degree == 0 || coefficient != 1) {
                    GenericGF field = this.field;
                    if (coefficient == 0) {
                        field.getClass();
                        throw new IllegalArgumentException();
                    }
                    int exponent = field.b[coefficient];
                    // An exponent of 0 prints as 1, 1 prints as a, and larger ones print as a^n.
                    if (exponent == 0) {
                        result.append('1');
                    } else if (exponent == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(exponent);
                    }
                }
                // The x part is left off the constant term, x stands alone at degree 1, and x^n is
                // used above that.
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
