/*
 * Holds the client's position request and the server's snapshot reply.
 */
package com.example.lookinfo;

import net.minecraft.core.BlockPos;

public final class LookInfoNetworking {
    private LookInfoNetworking() {
    }

    public record BlockInfoRequest(BlockPos pos) {
    }

    public record BlockInfoResponse(BlockPos pos, BlockVisualInfo info) {
    }
}
