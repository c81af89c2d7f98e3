/*
 * Exposes employee CRUD over HTTP under /empleado, passing each request straight to
 * EmpleadoService and returning its result as the response body. Edit and delete take the employee
 * code from the URL path, and delete turns the service's boolean into a GenericResponseDto with
 * status 1 or 0.
 */
package com.quararia.empleados.controllers;

import com.quararia.empleados.entity.Empleado;
import com.quararia.empleados.responseDto.GenericResponseDto;
import com.quararia.empleados.service.EmpleadoService;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/empleado")
public class EmpleadoController {
    String respJson = "";

    @Autowired
    private final EmpleadoService servicio;
    public EmpleadoController(EmpleadoService servicio) {
        this.servicio = servicio;
    }

    @GetMapping("listar")
    public Iterable<Empleado> listaEmpleado() throws IOException
    {
        return servicio.buscarTodos();
    }
    
    @PutMapping("editar/{codigo}")
    public Empleado editar(@PathVariable("codigo") Long codigo, @RequestBody Empleado empleado)
    {
        // The path code overwrites any code sent in the body, so the save in the service targets
        // the row named in the URL.
        empleado.setCodigo(codigo);
        return servicio.actualizar(empleado);

    }
    
    @PostMapping("agregar")
    public Empleado insertarEmpleado(@RequestBody Empleado empleado)
    {

        return servicio.insertar(empleado);

    }

    @DeleteMapping("eliminar/{codigo}")
    public GenericResponseDto borrarEmpleado(@PathVariable("codigo") Long codigo)
    {
        GenericResponseDto res = null;
        // Only the code is set on this Empleado; the service checks existence by that code before
        // deleting, so DELETE /empleado/eliminar/7 with no row 7 answers with status 0.
        if(servicio.borrar(new Empleado(codigo)))
            res = new GenericResponseDto(1,"Eliminacion Exitosa del registro con código "+codigo);
        else
            res = new GenericResponseDto(0,"Eliminacion del registro con codigo "+codigo+ " no se completó");
        
        return res;
    }
}
