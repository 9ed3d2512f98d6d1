/*
 * What the environment check found about the VPN and the module (SystemEnvUiState.diagnosticInfo):
 * whether a VPN runs in lockdown (always-on, blocking other traffic), whether the module is active,
 * and the module's own status (null when it did not answer). MainUiState reads it to warn that
 * traffic on a physical channel may bypass the VPN.
 */
package unnamed;

import java.util.Objects;

public final class DiagnosticInfo {
    public final boolean isLockdown;
    public final boolean isActive;
    public final Boolean status;

    public DiagnosticInfo(boolean isLockdown, boolean isActive, Boolean status) {
        this.isLockdown = isLockdown;
        this.isActive = isActive;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiagnosticInfo)) {
            return false;
        }
        DiagnosticInfo other = (DiagnosticInfo) o;
        return isLockdown == other.isLockdown && isActive == other.isActive && Objects.equals(status, other.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isLockdown, isActive, status);
    }

    @Override
    public String toString() {
        return "DiagnosticInfo(isLockdown=" + isLockdown + ", isActive=" + isActive + ", status=" + status + ")";
    }
}
