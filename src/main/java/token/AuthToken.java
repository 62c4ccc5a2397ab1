/*
 * Wraps one token string; equals, hashCode and toString all derive from that string alone.
 */
package token;

import com.google.android.gms.common.internal.Objects;

public class AuthToken {

  private String token;

  @Override
  public boolean equals(Object o) {
    // instanceof also yields false for null, so no separate null check is needed.
    if (!(o instanceof AuthToken)) {
      return false;
    }
    AuthToken authToken = (AuthToken) o;
    return Objects.equal(token, authToken.token);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(token);
  }

  @Override
  public String toString() {
    return Objects.toStringHelper(this)
        .add("token", token)
        .toString();
  }

  public AuthToken(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }
}
