/*
 * Carries the two strings from the auth token endpoint; FirebaseAuthService stores token as the
 * auth token and token2 as the refresh token.
 */
package com.evrodex.chat.models.token;

public class TokenResponse {

    String token,token2;

    public TokenResponse(String token){

        this.token = token;
    }

    public String getToken(){

        return  token;
    }

    public String getToken2(){
        return  token2;
    }

    public void setToken(String token){

        this.token = token;
    }

    public void setToken2(String token2){
        this.token2 = token2;
    }




}
