/*
 * Socket factory that applies DownloadConfig2.receiveBufferSize to each socket it creates. Every
 * overload builds a plain Socket with the matching constructor and then sets the receive buffer.
 * The connecting overloads open the connection inside the constructor, so connect failures still
 * propagate as IOException.
 */
package download;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.SocketFactory;

import config.DownloadConfig2;

public class QuicSocketFactory extends SocketFactory{

    public QuicSocketFactory(){
    }
    @Override
    public Socket createSocket() {
        // The no-argument form returns an unconnected socket, so the buffer size is set before any
        // connect the caller makes.
        Socket socket = new Socket();
        try {
            socket.setReceiveBufferSize(DownloadConfig2.receiveBufferSize);
        } catch (SocketException e) {
            // A rejected buffer size is only printed, and the socket is returned with its default
            // buffer.
            e.printStackTrace();
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket socket = new Socket(host, port);
        try {
            socket.setReceiveBufferSize(DownloadConfig2.receiveBufferSize);
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = new Socket(host, port, localHost, localPort);
        try {
            socket.setReceiveBufferSize(DownloadConfig2.receiveBufferSize);
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = new Socket(host, port);
        try {
            socket.setReceiveBufferSize(DownloadConfig2.receiveBufferSize);
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = new Socket(address, port, localAddress, localPort);
        try{
            socket.setReceiveBufferSize(DownloadConfig2.receiveBufferSize);
        }catch (SocketException e){
            e.printStackTrace();
        }
        return socket;
    }


}
