// Stand-in backend (see StubServer): one part's endpoints.
package com.telnorio.hazer.stub;

public interface StubRoute {
    /** The answer to the request, or null when this route does not serve it. */
    StubResponse handle(StubRequest request, StubServer server) throws Exception;
}
