// Stand-in for the Umeng update SDK's UpdateResponse: the app only passes it on, so it carries nothing.
package com.umeng.update;

public class UpdateResponse {
}
