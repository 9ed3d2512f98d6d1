/*
 * Keyed by default to EqualityPolicyKind.policy12; implementers supply the current float.
 */
package unnamed;

public interface FloatValueSource extends ParentKeyed {

    @Override
    default KeyType getKey() {
        return EqualityPolicyKind.policy12;
    }

    float currentValue();

}
