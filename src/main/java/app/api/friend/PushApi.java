package app.api.friend;

import com.selmetix.imlib.api.request.ApiPushAuthRequest;
import com.selmetix.imlib.api.response.ApiResponse;

import f.b.m_2;

import m.x.a_2;
import m.x.l_2;

public interface PushApi  {

    @l_2("api/push/BindPushToken")
    m_2<ApiResponse<String>> bindPushToken(@a_2 ApiPushAuthRequest apiPushAuthRequest);


}
