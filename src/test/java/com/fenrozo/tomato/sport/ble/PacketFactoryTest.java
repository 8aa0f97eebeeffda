/*
 * Checks the byte layout of frames PacketFactory builds for the band, and that a band reply
 * decodes back through BleQueryHistoryResultDaysEntity; it runs as plain JUnit with no Robolectric
 * runner.
 */
package com.fenrozo.tomato.sport.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleQueryHistoryResultDaysEntity;

import org.junit.Test;

public class PacketFactoryTest {

    @Test
    public void queryPacketHasTheBandFrameAndItsReplyParsesBack() {
        // app -> band: [0x5A][sub-type 14][payload length][flag][payload, low byte first]
        byte[] query = PacketFactory.createCommandFiftyTwo((short) 0x0102).toBytes();
        // Worked example: 0x0102 goes out as 0x02 then 0x01, after payload length 2 and flag 52.
        assertArrayEquals(new byte[]{0x5A, 0x0E, 2, 52, 0x02, 0x01}, query);

        // band -> app: the history-days answer carries its count low byte first
        byte[] reply = {0x5B, 0x0E, 2, 51, 0x07, 0x01};
        // The reply bytes 0x07, 0x01 read low byte first give 0x0107, that is 263.
        assertEquals(0x0107, new BleQueryHistoryResultDaysEntity(reply).getEffectDays());
    }

    @Test
    public void packetWithoutPayloadIsAFullTwentyByteFrame() {
        byte[] frame = PacketFactory.createCommandFortyNine().toBytes();
        // Even with no payload the frame is 20 bytes long; only its first four bytes are fixed:
        // start 0x5A, sub-type 14, length 0 and flag 49.
        assertEquals(20, frame.length);
        assertArrayEquals(new byte[]{0x5A, 0x0E, 0, 49}, java.util.Arrays.copyOf(frame, 4));
    }
}
